package com.cyvarel.live.base.biz.utils
