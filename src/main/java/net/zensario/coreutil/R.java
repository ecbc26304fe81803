package net.zensario.coreutil;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher_background = 0x7f080176;
        public static final int ic_launcher_foreground = 0x7f080177;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100002;
    }
    public static final class style {
        private style() {}
        public static final int Theme_Social = 0x7f1402a4;
    }
    public static final class string {
        private string() {}
        public static final int app_name = 0x7f130021;
    }
    public static final class color {
        private color() {}
        public static final int black = 0x7f060021;
        public static final int purple_200 = 0x7f06032f;
        public static final int purple_500 = 0x7f060330;
        public static final int purple_700 = 0x7f060331;
        public static final int teal_200 = 0x7f06033e;
        public static final int teal_700 = 0x7f06033f;
        public static final int white = 0x7f060344;
    }
}
