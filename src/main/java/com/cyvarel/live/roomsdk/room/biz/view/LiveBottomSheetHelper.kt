package com.cyvarel.live.roomsdk.room.biz.view

/**
 * Helper for the sheets that the room content view hosts in its bottom-sheet container
 * (fl_bottom_sheet); BottomSheetHelperInitializer makes a fresh one for each content view.
 */
class LiveBottomSheetHelper
