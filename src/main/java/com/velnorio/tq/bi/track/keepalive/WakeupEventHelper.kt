package com.velnorio.tq.bi.track.keepalive

object WakeupEventHelper {
    @JvmStatic
    fun trackWakeupEvent(channel:String,step:String) {
    }
}
