package androidx.cardview;

public final class R
{
    private R() {
    }
    
    public static final class attr
    {
        private attr() {
        }
        
        public final static int cardBackgroundColor = 2130968729;
        
        public final static int cardCornerRadius = 2130968730;
        
        public final static int cardElevation = 2130968731;
        
        public final static int cardMaxElevation = 2130968733;
        
        public final static int cardPreventCornerOverlap = 2130968734;
        
        public final static int cardUseCompatPadding = 2130968735;
        
        public final static int cardViewStyle = 2130968736;
        
        public final static int contentPadding = 2130968845;
        
        public final static int contentPaddingBottom = 2130968846;
        
        public final static int contentPaddingLeft = 2130968848;
        
        public final static int contentPaddingRight = 2130968849;
        
        public final static int contentPaddingTop = 2130968851;
    }
    
    public static final class color
    {
        private color() {
        }
        
        public final static int cardview_dark_background = 2131099758;
        
        public final static int cardview_light_background = 2131099759;
        
        public final static int cardview_shadow_end_color = 2131099760;
        
        public final static int cardview_shadow_start_color = 2131099761;
    }
    
    public static final class dimen
    {
        private dimen() {
        }
        
        public final static int cardview_compat_inset_shadow = 2131165298;
        
        public final static int cardview_default_elevation = 2131165299;
        
        public final static int cardview_default_radius = 2131165300;
    }
    
    public static final class style
    {
        private style() {
        }
        
        public final static int Base_CardView = 2131820564;
        
        public final static int CardView = 2131820779;
        
        public final static int CardView_Dark = 2131820780;
        
        public final static int CardView_Light = 2131820781;
    }
    
    public static final class styleable
    {
        private styleable() {
        }
        
        public final static int[] CardView = new int[] {
                16843071,
                16843072,
                2130968729,
                2130968730,
                2130968731,
                2130968733,
                2130968734,
                2130968735,
                2130968845,
                2130968846,
                2130968848,
                2130968849,
                2130968851
        };
        
        public final static int CardView_android_minHeight = 1;
        
        public final static int CardView_android_minWidth = 0;
        
        public final static int CardView_cardBackgroundColor = 2;
        
        public final static int CardView_cardCornerRadius = 3;
        
        public final static int CardView_cardElevation = 4;
        
        public final static int CardView_cardMaxElevation = 5;
        
        public final static int CardView_cardPreventCornerOverlap = 6;
        
        public final static int CardView_cardUseCompatPadding = 7;
        
        public final static int CardView_contentPadding = 8;
        
        public final static int CardView_contentPaddingBottom = 9;
        
        public final static int CardView_contentPaddingLeft = 10;
        
        public final static int CardView_contentPaddingRight = 11;
        
        public final static int CardView_contentPaddingTop = 12;
    }
}
