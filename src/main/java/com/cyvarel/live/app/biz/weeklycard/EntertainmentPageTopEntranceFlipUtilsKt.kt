package com.cyvarel.live.app.biz.weeklycard
