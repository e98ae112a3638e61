package com.xxx.voice.social.common.im.chat.conversation
