package com.misalia.android.net.utils

/**
 * The entrance to the network-diagnosis tool that screens hold (the About and login screens keep
 * one each). The tool itself is [com.misalia.android.net.StartActivity], started by intent; the
 * screens call nothing on this holder.
 */
class DetectEntranceHelper
