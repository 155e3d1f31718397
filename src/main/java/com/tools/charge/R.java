package com.tools.charge;

public final class R {

    private R() {}

    public static final class attr {
        public static final int bubbleFixSize = 2130903164;
        public static final int bubbleNumber = 2130903165;
        public static final int bubbleRandomSize = 2130903166;
        public static final int fixAlpha = 2130903430;
        public static final int fixMoveX = 2130903431;
        public static final int fixTime = 2130903432;
        public static final int papawUpPathSize = 2130903805;
        public static final int randomAlpha = 2130903848;
        public static final int randomMoveX = 2130903849;
        public static final int randomTime = 2130903850;

        private attr() { }
    }

    public static final class color {
        public static final int font_black = 2131034264;
        public static final int font_white = 2131034269;

        private color() { }
    }

    public static final class dimen {
        public static final int large = 2131099858;
        public static final int normal = 2131100091;
        public static final int small = 2131100127;

        private dimen() { }
    }

    public static final class drawable {
        public static final int battery_charge_icon = 2131165288;
        public static final int item_background = 2131165362;

        private drawable() { }
    }

    public static final class id {
        public static final int battery_view = 2131230821;
        public static final int btn_battery = 2131230830;
        public static final int iv_battery_icon = 2131230998;
        public static final int rl_battery_top = 2131231142;
        public static final int tv_battery_num = 2131231294;
        public static final int tv_health = 2131231298;
        public static final int tv_status = 2131231300;
        public static final int tv_temperature = 2131231301;

        private id() { }
    }

    public static final class layout {
        public static final int view_battery = 2131427492;

        private layout() { }
    }

    public static final class string {
        public static final int battery_opt_charge = 2131623996;
        public static final int battery_opt_status = 2131623997;
        public static final int battery_opt_temperature = 2131623998;

        private string() { }
    }

    public static final class styleable {
        public static final int BatteryView_bubbleFixSize = 0;
        public static final int BatteryView_bubbleNumber = 1;
        public static final int BatteryView_bubbleRandomSize = 2;
        public static final int BatteryView_fixAlpha = 3;
        public static final int BatteryView_fixMoveX = 4;
        public static final int BatteryView_fixTime = 5;
        public static final int BatteryView_papawUpPathSize = 6;
        public static final int BatteryView_randomAlpha = 7;
        public static final int BatteryView_randomMoveX = 8;
        public static final int BatteryView_randomTime = 9;
        public static final int[] BatteryView = { R.attr.bubbleFixSize, R.attr.bubbleNumber, R.attr.bubbleRandomSize, R.attr.fixAlpha, R.attr.fixMoveX, R.attr.fixTime, R.attr.papawUpPathSize, R.attr.randomAlpha, R.attr.randomMoveX, R.attr.randomTime };

        private styleable() { }
    }
}
