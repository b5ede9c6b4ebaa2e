/*
 * Turns a click on one star child of a RatingBar into a new rating by comparing the clicked index
 * with the index of the star currently in use. Clicks are ignored unless the bar is clickable.
 */
package com.zalrotro.uvyuyin.view;

import android.view.View;
import android.widget.ImageView;

import java.math.BigDecimal;

class RatingClickListener implements View.OnClickListener {
    final RatingBar ratingBar;
    final ImageView imageView;
    RatingClickListener(RatingBar ratingBar, ImageView imageView) {
        this.ratingBar = ratingBar;
        this.imageView= imageView;
    }
    @Override
    public void onClick(View v) {
        if(ratingBar.clickable) {
            // Worked values: a rating of 2.5 gives 2, the index of the half star. A rating of 3.0
            // truncates to 3 and is decremented below to 2.
            int tmp = (int) ratingBar.starCount;
            // a whole-number rating makes the last filled star the current one
            if (new BigDecimal(Float.toString(ratingBar.starCount)).subtract(new BigDecimal(Integer.toString(tmp))).floatValue() == 0.0f) {
                tmp--;
            }
            if (ratingBar.indexOfChild(v) > tmp) {
                ratingBar.setStar((float) (ratingBar.indexOfChild(v) + 1));
            } else if (ratingBar.indexOfChild(v) == tmp) {
                // With full steps, clicking the current star leaves the rating as it is.
                if (ratingBar.stepSize == RatingBar.StepSize.Full) {
                    return;
                }
                // Comparing constant states tells whether the clicked star now shows the half
                // drawable. A half star becomes full (2.5 to 3.0), and a full one drops to half
                // (3.0 to 2.5).
                if (imageView.getDrawable().getCurrent().getConstantState().equals(ratingBar.halfStarDrawable.getConstantState())) {
                    ratingBar.setStar((float) (ratingBar.indexOfChild(v) + 1));
                } else {
                    ratingBar.setStar(((float) ratingBar.indexOfChild(v)) + 0.5f);
                }
            } else {
                // A click below the current star sets the rating to that star, full. For example,
                // index 0 gives 1.0.
                ratingBar.setStar((float) (ratingBar.indexOfChild(v) + 1));
            }
        }
    }
}
