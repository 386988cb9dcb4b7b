/*
 * Resource ID constants grouped by kind in single-letter inner classes, all plain static ints
 * except one array. In class d, the array holds one ID per tab-strip attribute, and each
 * PagerSlidingTabStrip_ constant is an index into that array rather than an ID. For example,
 * PagerSlidingTabStrip_pstsIndicatorColor = 0 selects the first entry and
 * PagerSlidingTabStrip_pstsTabTextFontFamily = 17 selects the last. The indices run 0 to 17 and
 * match the array's eighteen entries, so reordering the array without renumbering the indices
 * makes each index select a different attribute.
 */
package com.astuetz.a;

public final class a {


	public final static class a_2 {
		public final static int psts_background_tab = 2130837646;

	}

	public final static class b {
		public final static int psts_tab_title = 2131624297;
		public final static int bold = 2131624169;
		public final static int italic = 2131624170;
		public final static int normal = 2131623965;

	}

	public final static class c {
		public final static int psts_tab = 2130968658;

	}

	public final static class d {
		/**
		 * Positional table, with one ID per attribute. The index constants below depend on this
		 * exact order.
		 */
		public final static int[] PagerSlidingTabStrip = {
			2130772344, 2130772345, 2130772346, 2130772347, 2130772348,
			2130772349, 2130772350, 2130772351, 2130772352, 2130772353,
			2130772354, 2130772355, 2130772356, 2130772357, 2130772358,
			2130772359, 2130772360, 2130772361 };
		public final static int PagerSlidingTabStrip_pstsDividerColor = 4;
		public final static int PagerSlidingTabStrip_pstsDividerPadding = 6;
		public final static int PagerSlidingTabStrip_pstsDividerWidth = 5;
		public final static int PagerSlidingTabStrip_pstsIndicatorColor = 0;
		public final static int PagerSlidingTabStrip_pstsIndicatorHeight = 1;
		public final static int PagerSlidingTabStrip_pstsPaddingMiddle = 9;
		public final static int PagerSlidingTabStrip_pstsScrollOffset = 7;
		public final static int PagerSlidingTabStrip_pstsShouldExpand = 8;
		public final static int PagerSlidingTabStrip_pstsTabBackground = 11;
		public final static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10;
		public final static int PagerSlidingTabStrip_pstsTabTextAllCaps = 15;
		public final static int PagerSlidingTabStrip_pstsTabTextAlpha = 16;
		public final static int PagerSlidingTabStrip_pstsTabTextColor = 13;
		public final static int PagerSlidingTabStrip_pstsTabTextFontFamily = 17;
		public final static int PagerSlidingTabStrip_pstsTabTextSize = 12;
		public final static int PagerSlidingTabStrip_pstsTabTextStyle = 14;
		public final static int PagerSlidingTabStrip_pstsUnderlineColor = 2;
		public final static int PagerSlidingTabStrip_pstsUnderlineHeight = 3;
	}
}
