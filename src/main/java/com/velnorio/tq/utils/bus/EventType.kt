package com.velnorio.tq.utils.bus

/**
 * Holds only constants. The private constructor and the throwing init block mean no instance can
 * be created, not even reflectively.
 */
class EventType private constructor() {

    init {
        throw IllegalStateException("Utility class: " + EventType::class.java.name)
    }

    companion object {
        /**
         * Codes are const Ints inlined at compile time. Senders and receivers match on the number
         * alone, not the name, so changing a value needs every user rebuilt.
         */
        const val COOLED = 1001
        const val VIRUS_KILLED = 1002
        const val CACHE = 1003
        const val PRIVACY_KILLED = 1004
        const val NETWORK_KILLED = 1005
        const val SECURITY_KILLED = 1006
        const val MEMORY_CLEANED = 1007
        const val PROGRESS = 1008
        const val SEARCH = 1009
        const val TIKTOK_PROGRESS = 1010
        const val ME_UPDATE = 1011
        const val PERMISSION_UPDATE = 1012
        const val NOTIFY_LIST = 1013
        const val MAIN_UPDATE = 1014
        const val MAIN_PERMISSION = 1015
        const val KS_PROGRESS = 1016
        const val RUBBISH_UI = 1017
        const val WATER_MELON_UI = 1018
        const val RED_ENVELOP_UI = 1019
        const val TOOL_NOTIFICATION_BUBBLE = 1020
        const val FINISH_ADS = 1021
        const val APP_UNINSTALL = 1022
        const val RUBBISH_PROGRESS = 1023

        /**
         * These codes use the five-digit 10_0xx range, separate from the four-digit groups.
         */
        const val REWARD_LOAD_ING = 10_022
        const val FINISH_ITEM_CLICK = 10_023
        const val SECURITY_SUGGEST_ITEM_CLICK = 10_021
        const val VOLUME_SUGGEST_ITEM_CLICK = 10_011
        const val VOLUME_MAX_ITEM_CLICK = 10_012


        // Privacy Action
        const val PRIVACY_ACTION = 2001

        const val NETWORK_ACTION = 2002

        const val SECURITY_ACTION = 2003

        const val IM_ITEM_CLICK = 5001

        //清理工具点击
        const val TOOL_ITEM_CLICK = 9001

        const val IM_ITEM_ACTION = 3001
        const val IM_IMAGE_DONE_ACTION = 4002
        const val IM_VIDEO_DONE_ACTION = 4003
        const val IM_DOWNLOAD_DONE_ACTION = 4004
        const val IM_VOICE_DONE_ACTION = 4005
        const val IM_EMOJI_DONE_ACTION = 4006
        const val IM_SCANNED_FILE = 4007
        const val IM_ASSURED_SCANNED_FILE = 4008
        const val IM_UPDATE_ITEM_WHEN_DELETED = 4009
        const val IM_UPDATE_ITEM_WHEN_ALL_DELETED = 4010
        const val IM_DEEP_SCAN_DONE = 4011

        //清理图片，视频，文件，数据
        const val IM_CLEAN_ASSURED_DONE = 6001
        const val IM_DELETING_ASSURED = 6002
        const val IM_DELETING_SELECTED_CHANGED = 6003

        //测速
        const val PING_TESTING = 8001
        const val SPEED_DOWNLOAD_TESTING = 8002
        const val SPEED_TEST_SUCCESS = 8003
        const val SPEED_TEST_FAILED = 8004
        const val SPEED_UPLOAD_TESTING = 8005
        const val SPEED_TEST_EXIT = 8006

        const val CLEANER_COPY_SELECTED_DONE = 7001
        const val CLEANER_DELETE_SELECTED_DONE = 7002
    }
}
