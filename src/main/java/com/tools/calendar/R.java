package com.tools.calendar;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int miui9Calendar = 2131231050;
        public static final int recyclerView = 2131231129;
        public static final int tv_date = 2131231295;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_datepicker = 2131427395;

        private layout() {
        }
    }
}
