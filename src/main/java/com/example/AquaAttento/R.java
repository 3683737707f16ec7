package com.example.AquaAttento;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int q=0x7f020003;
        public static final int u=0x7f020004;
        public static final int w=0x7f020005;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f080000;
        public static final int RelativeLayout1=0x7f08000c;
        public static final int action_settings=0x7f08000e;
        public static final int button1=0x7f080001;
        public static final int button2=0x7f080004;
        public static final int button3=0x7f080002;
        public static final int button4=0x7f080003;
        public static final int editText1=0x7f080009;
        public static final int editText2=0x7f080008;
        public static final int item1=0x7f08000d;
        public static final int spinner1=0x7f080005;
        public static final int textView1=0x7f080006;
        public static final int textView2=0x7f08000a;
        public static final int textView3=0x7f080007;
        public static final int textView4=0x7f08000b;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_message=0x7f030001;
        public static final int activity_mobile=0x7f030002;
        public static final int activity_mobiledelete=0x7f030003;
        public static final int activity_street=0x7f030004;
    }
    public static final class menu {
        public static final int first=0x7f070000;
        public static final int home=0x7f070001;
        public static final int message=0x7f070002;
        public static final int mobile=0x7f070003;
        public static final int mobiledelete=0x7f070004;
        public static final int sreet=0x7f070005;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_message=0x7f050004;
        public static final int title_activity_mobile=0x7f050005;
        public static final int title_activity_mobiledelete=0x7f050006;
        public static final int title_activity_sreet=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
