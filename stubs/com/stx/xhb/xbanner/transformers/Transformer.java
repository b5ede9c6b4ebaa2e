// Stand-in for the XBanner page transformers: Default is the plain sideways slide.
package com.stx.xhb.xbanner.transformers;

import android.support.v4.view.ViewPager;

public enum Transformer {
    Default(null);

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
