/*
 * Shows a three-by-three puzzle of card pieces, where each piece has an image, a progress label
 * and a hidden highlight. Construction inflates the layout into the view itself, looks up the nine
 * views of each kind, tags them with indices 0 to 8, and loads five image tables per piece.
 * setDatas picks each piece's image and label from the collected counts. When clicking is enabled,
 * a tap on a piece goes from onClick to selectCard, which makes that piece's highlight the only
 * visible one. getSelectPostion reads the choice back as a 1-based position.
 */
package cn.lanlelin.collect.cards.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo;
import cn.lanlelin.collect.cards.model.ParticipationActivityInfoVo.DebridDetailVo;

import com.milatra.conformingwishes.R;

import java.util.List;

/**
 * 集9卡牌视图
 */
@SuppressLint("NewApi")
public class Collect9CardView extends LinearLayout implements View.OnClickListener {

    /**
     * 九宫格图片布局
     */
    public View rootView;
    /**
     * 拼图图片
     */
    public ImageView[] patchworkImages;

    /**
     * Progress labels, one per piece in the same order as the piece images; setDatas writes
     * "count/group size" into them.
     */
    public TextView[] processTexts;

    /**
     * 选中背景图片
     */
    public ImageView[] selectImages;

    /**
     * 拼图图片资源id
     */
    public int[] blankImages;

    /**
     * Image tables indexed by piece 0 to 8, one per fill level: blankImages is level 0 and
     * oneImages to fourImages are levels 1 to 4. setDatas and getPatchImage choose between them by
     * count and group size.
     */
    public int[] oneImages;

    public int[] twoImages;

    public int[] threeImages;

    public int[] fourImages;

    /**
     * 是否可点击
     */
    public boolean clickable;

    /**
     * Each constructor assigns this before calling initViews, since initViews inflates the layout
     * with this field.
     */
    public Context context;

    public Collect9CardView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Delegates to the three-argument constructor with no default style attribute, so inflation
     * from XML goes through the same setup.
     */
    public Collect9CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Collect9CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    /**
     * The tapped view's tag, set to 0 to 8 by initPatchworkViews, indexes selectImages, so the
     * highlight with the same index becomes the only visible one. Does nothing while clickable is
     * false, which is its default until setClickAble(true).
     */
    public final void selectCard(View view) {
        if (!clickable) {
            return;
        }
        int position = (int) view.getTag();
        //先隐藏掉其他控件
        for (ImageView selectImage : selectImages) {
            if (selectImage != selectImages[position]) {
                selectImage.setVisibility(GONE);
            }
        }
        selectImages[position].setVisibility(VISIBLE);
    }

    /**
     * Returns the image resource for the 1-based piece rewardNum, or null when rewardNum falls
     * outside 1 to 9. A group size of 4 reads oneImages, 2 reads twoImages and any other size
     * reads fourImages; for example cardNum 2 and rewardNum 3 give twoImages[2].
     */
    public Integer getPatchImage(int cardNum, int rewardNum) {
        if (rewardNum < 1 || rewardNum > blankImages.length) {
            return null;
        }
        if (cardNum == 4) {
            return oneImages[rewardNum - 1];
        } else if (cardNum == 2) {
            return twoImages[rewardNum - 1];
        }

        return fourImages[rewardNum - 1];
    }

    /**
     * Hides all nine highlights so no piece starts selected and getSelectPostion returns -1, and
     * tags each highlight with its index.
     */
    public final void initSelectViews(View rootView) {
        int[] ids = new int[]{R.id.iv_select_1, R.id.iv_select_2, R.id.iv_select_3, R.id.iv_select_4,
                R.id.iv_select_5, R.id.iv_select_6, R.id.iv_select_7, R.id.iv_select_8, R.id.iv_select_9};
        selectImages = new ImageView[9];
        // The two counters advance together, so each view lands at the same index as its id.
        for (int ids_index = 0, selectImages_index = 0; ids_index < 9; ids_index++) {
            int id = ids[ids_index];
            selectImages[selectImages_index] = rootView.findViewById(id);
            selectImages[selectImages_index].setVisibility(GONE);
            selectImages[selectImages_index].setTag(selectImages_index);
            selectImages_index++;
        }
    }

    /**
     * Tags each piece image with its 0-based index for selectCard and routes its clicks to this
     * view's onClick.
     */
    public final void initPatchworkViews(View rootView) {
        int[] ids = new int[]{R.id.iv_patchwork_1, R.id.iv_patchwork_2, R.id.iv_patchwork_3, R.id.iv_patchwork_4,
                R.id.iv_patchwork_5, R.id.iv_patchwork_6, R.id.iv_patchwork_7, R.id.iv_patchwork_8, R.id.iv_patchwork_9};
        patchworkImages = new ImageView[9];

        for (int ids_index = 0, patchworkImages_index = 0; ids_index < 9; ids_index++) {
            int id = ids[ids_index];
            patchworkImages[patchworkImages_index] = rootView.findViewById(id);
            patchworkImages[patchworkImages_index].setTag(patchworkImages_index);
            patchworkImages[patchworkImages_index].setOnClickListener(this);
            patchworkImages_index++;
        }
    }

    /**
     * Looks up the labels in the same order as the pieces and tags each with its index.
     */
    public final void initProcessViews(View rootView) {
        int[] ids = new int[]{R.id.tv_process_1, R.id.tv_process_2, R.id.tv_process_3, R.id.tv_process_4,
                R.id.tv_process_5, R.id.tv_process_6, R.id.tv_process_7, R.id.tv_process_8, R.id.tv_process_9};
        processTexts = new TextView[9];

        for (int ids_index = 0, processTexts_index = 0; ids_index < 9; ids_index++) {
            int id = ids[ids_index];
            processTexts[processTexts_index] = rootView.findViewById(id);
            processTexts[processTexts_index].setTag(processTexts_index);
            processTexts_index++;
        }
    }

    public final void initViews() {
        // Inflates with this view as the parent, so the layout's views become children and
        // findViewById on rootView reaches them.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_collect_9cards_v2, this);
        initPatchworkViews(rootView);
        initSelectViews(rootView);
        initProcessViews(rootView);

        // Entry i of every table below is the image for slot i, so all five tables must keep the
        // same nine-entry order.
        blankImages = new int[]{R.mipmap.ic_patch_1_0, R.mipmap.ic_patch_2_0,
                R.mipmap.ic_patch_3_0, R.mipmap.ic_patch_4_0,
                R.mipmap.ic_patch_5_0, R.mipmap.ic_patch_6_0,
                R.mipmap.ic_patch_7_0, R.mipmap.ic_patch_8_0,
                R.mipmap.ic_patch_9_0};

        oneImages = new int[]{R.mipmap.ic_patch_1_1, R.mipmap.ic_patch_2_1,
                R.mipmap.ic_patch_3_1, R.mipmap.ic_patch_4_1,
                R.mipmap.ic_patch_5_1, R.mipmap.ic_patch_6_1,
                R.mipmap.ic_patch_7_1, R.mipmap.ic_patch_8_1,
                R.mipmap.ic_patch_9_1};

        twoImages = new int[]{R.mipmap.ic_patch_1_2, R.mipmap.ic_patch_2_2,
                R.mipmap.ic_patch_3_2, R.mipmap.ic_patch_4_2,
                R.mipmap.ic_patch_5_2, R.mipmap.ic_patch_6_2,
                R.mipmap.ic_patch_7_2, R.mipmap.ic_patch_8_2,
                R.mipmap.ic_patch_9_2};

        threeImages = new int[]{R.mipmap.ic_patch_1_3, R.mipmap.ic_patch_2_3,
                R.mipmap.ic_patch_3_3, R.mipmap.ic_patch_4_3,
                R.mipmap.ic_patch_5_3, R.mipmap.ic_patch_6_3,
                R.mipmap.ic_patch_7_3, R.mipmap.ic_patch_8_3,
                R.mipmap.ic_patch_9_3};

        fourImages = new int[]{R.mipmap.ic_patch_1_4, R.mipmap.ic_patch_2_4,
                R.mipmap.ic_patch_3_4, R.mipmap.ic_patch_4_4,
                R.mipmap.ic_patch_5_4, R.mipmap.ic_patch_6_4,
                R.mipmap.ic_patch_7_4, R.mipmap.ic_patch_8_4,
                R.mipmap.ic_patch_9_4};
    }

    /**
     * 获取被选中的拼图位置
     */
    public int getSelectPostion() {
        // Scans the highlights in order and returns the first visible one as a 1-based position,
        // for example 3 when the third is shown; -1 means nothing is selected.
        int position = 1;
        for (ImageView selectImage : selectImages) {
            if (selectImage.getVisibility() == VISIBLE) {
                return position;
            }
            position++;
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // Only the nine piece images reach selectCard; a click from any other view is ignored.
        switch (v.getId()) {

            case R.id.iv_patchwork_1:
            case R.id.iv_patchwork_2:
            case R.id.iv_patchwork_3:
            case R.id.iv_patchwork_4:
            case R.id.iv_patchwork_5:
            case R.id.iv_patchwork_6:
            case R.id.iv_patchwork_7:
            case R.id.iv_patchwork_8:
            case R.id.iv_patchwork_9:
                selectCard(v);
                break;
            default:
                break;
        }
    }

    /**
     * 是否可点击
     */
    public void setClickAble(boolean clickAble) {
        clickable = clickAble;
    }

    public interface Delegate {

    }

    public void setDelegate(Delegate delegate) {

    }

    /**
     * Returns without change when the piece list is null or empty, and stops after nine pieces
     * even if the list is longer. Each label becomes count/group size, for example 3/2, and is
     * marked selected only when the count exceeds the group size.
     */
    public void setDatas(ParticipationActivityInfoVo vo) {
        if (vo == null || vo.getDebridDetailVoList() == null || vo.getDebridDetailVoList().isEmpty()) {
            return;
        }
        int cardGroupNum = vo.getActivityInfoVo().getCardGroupNum();
        List<DebridDetailVo> debridDetailVoList = vo.getDebridDetailVoList();
        for (int i = 0; i < debridDetailVoList.size() && i < processTexts.length; i++) {
            DebridDetailVo debridDetailVo = debridDetailVoList.get(i);
            if (debridDetailVo.getNum() > cardGroupNum) {
                processTexts[i].setSelected(true);
            } else {
                processTexts[i].setSelected(false);
            }
            // The image level scales the count to four steps. With a group of 4, counts 0 to 3 map
            // directly and any other count shows level 4. With a group of 2, 0 is blank, 1 shows
            // level 2 and any other count shows level 4. With any other group size, every nonzero
            // count shows level 4.
            if (cardGroupNum == 4){
                if (debridDetailVo.getNum() == 0) {
                    patchworkImages[i].setImageResource(blankImages[i]);
                } else if (debridDetailVo.getNum() == 1) {
                    patchworkImages[i].setImageResource(oneImages[i]);
                } else if (debridDetailVo.getNum() == 2) {
                    patchworkImages[i].setImageResource(twoImages[i]);
                } else if (debridDetailVo.getNum() == 3) {
                    patchworkImages[i].setImageResource(threeImages[i]);
                } else  {
                    patchworkImages[i].setImageResource(fourImages[i]);
                }
            } else if (cardGroupNum == 2){
                if (debridDetailVo.getNum() == 0) {
                    patchworkImages[i].setImageResource(blankImages[i]);
                } else if (debridDetailVo.getNum() == 1) {
                    patchworkImages[i].setImageResource(twoImages[i]);
                } else {
                    patchworkImages[i].setImageResource(fourImages[i]);
                }
            } else {
                if (debridDetailVo.getNum() == 0) {
                    patchworkImages[i].setImageResource(blankImages[i]);
                } else {
                    patchworkImages[i].setImageResource(fourImages[i]);
                }
            }
            String process = debridDetailVo.getNum() + "/" + cardGroupNum;
            processTexts[i].setText(process);
        }
    }
}
