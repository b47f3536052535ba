package cn.lanlelin.collect.cards.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.milatra.conformingwishes.R;

import app.android.util.RandomUtils;

@SuppressLint("NewApi")
public class UniversalCardView extends LinearLayout implements View.OnClickListener {
    public View ratingView;
    public View inflatedView;
    public TextView[] labelViews;
    public ImageView chargeButton;
    public ImageView operationIcon;

    public UniversalCardView(Context context) {
        super(context);
        initViews();
    }

    public UniversalCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Looks up the five labels inside the inflated layout and shows each one. The array size of 5
     * must match labelIds, and inflatedView must already be set.
     */
    public final void bindLabels() {
        int[] labelIds = {
                R.id.tv_universal_1,
                R.id.tv_universal_2,
                R.id.tv_universal_3,
                R.id.tv_universal_4,
                R.id.tv_universal_5
        };
        labelViews = new TextView[5];
        int labelIndex = 0;
        for (int i = 0; i < labelIds.length; i++) {
            int id = labelIds[i];
            labelViews[labelIndex] = (TextView) inflatedView.findViewById(id);
            labelViews[labelIndex].setVisibility(VISIBLE);
            labelIndex++;
        }
    }

    /**
     * A null or empty rate leaves the rating and labels untouched, but checked is always applied.
     * Only checked == 1 selects both icons. A non-numeric rate throws NumberFormatException.
     */
    public void bindData(String rate, int checked) {
        if (!TextUtils.isEmpty(rate)) {
            if (ratingView instanceof RatingBar) {
                RatingBar ratingBar = (RatingBar) ratingView;
                float step = Float.parseFloat(rate);
                // Rate is read as a percentage of the star count. For example, 5 stars and rate
                // "60" gives 5 * 60 / 100 = 3.0 stars.
                float currentRating = ratingBar.getNumStars() * step / 100F;
                ratingBar.setRating(currentRating);
            } else {
                ProgressBar ratingBar = (ProgressBar) ratingView;
                float step = Float.parseFloat(rate);
                // A ProgressBar takes the value directly, with the fraction dropped: "42.9"
                // becomes 42.
                ratingBar.setProgress((int) step);
            }
            String[] labels = RandomUtils.toTextArray(rate);
            int labelIndex = 0;
            // toTextArray must return at least as many entries as there are labels (five), or
            // indexing fails.
            for (TextView labelView: labelViews) {
                labelView.setText(labels[labelIndex++]);
            }
        }
        operationIcon.setSelected(checked == 1);
        chargeButton.setSelected(checked == 1);
    }

    public final void initViews() {
        // With this as root the layout is attached to the card, and inflate returns the card
        // itself.
        inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.view_universal_card, this);
        // Must run after inflation, since bindLabels searches inflatedView.
        bindLabels();
        ratingView = findViewById(R.id.view_rating);
        operationIcon = (ImageView) findViewById(R.id.ivOperationIcon);
        chargeButton = (ImageView) findViewById(R.id.ivChargeOperation);
        chargeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        boolean isChargeButton = view.getId() == R.id.ivChargeOperation;
        if (isChargeButton) {
            if (callback == null) {
                return;
            }
            // Reports the selected state as it stands. Nothing here toggles it, so it reflects the
            // last bindData call.
            if (view.isSelected()) {
                callback.onSelected();
            } else {
                callback.onUnselected();
            }
        }
    }

    public interface Callback {
        void onSelected();
        void onUnselected();
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

}
