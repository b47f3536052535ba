/*
 * Collects feedback text and up to three images, then submits them. The image list ends with an
 * empty-string placeholder, which the adapter shows as the add slot, whenever fewer than three
 * images exist. Tapping the slot goes through openGallery, and images that come back under request
 * code 1003 are saved under a timestamp name and added before the slot. Commit shows progress and
 * uploads images first when any exist. onUploadResponse passes the returned data to
 * submitFeedback, and a successful submit clears the text and finishes. The commit button is
 * enabled only while the text is non-empty.
 */
package com.apps.feedback.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lanlelin.quicklibrary.dialog.MyProgressDialog;
import cn.lanlelin.quicklibrary.http.ResponseBean;

import com.apps.feedback.adapter.FeedbackImageAdapter;
import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.AppResponseDto;
import com.milatra.conformingwishes.databinding.ActivityFeedbackBinding;
import com.milatra.conformingwishes.ui.activity.base.BaseActivity;
import com.milatra.conformingwishes.ui.activity.base.BaseViewBindingActivity;

import app.ad.flow.AppConfig;
import app.kit.net.callback.ResponseCallback;
import app.android.util.BitmapUtils;
import app.android.util.DirUtils;
import app.android.util.LogUtils;
import app.android.util.ResUtils;
import app.android.util.ToastUtils;
import common.lib.core.util.UriImageUtils;

import app.invite.AppApi;
import app.core.AppHelper;
import feature.module.feedback.listener.ImageItemClickListener;
import feature.module.feedback.listener.UploadResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseViewBindingActivity<ActivityFeedbackBinding> {

    /**
     * Read from the intent by parseIntent, defaulting to 1, and sent with every submit.
     */
    public int feedbackType;
    /**
     * The only input to updateCommitState; the text watcher keeps it current.
     */
    public boolean hasText;

    public List<String> imagePaths;
    public FeedbackImageAdapter imageAdapter;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself around the update and reattaches afterwards, so an edit
            // made during the update would not call it again.
            binding.etContent.removeTextChangedListener(textWatcher);
            // TextUtils.isEmpty counts spaces as text, so content of a single space still enables
            // commit.
            hasText = !TextUtils.isEmpty(s);
            updateCommitState();
            binding.etContent.addTextChangedListener(textWatcher);
        }
    };

    public final void addImage(String path) {
        LogUtils.debug(className, "addImage ----> " + path);
        if (TextUtils.isEmpty(path)) {
            // 路径为空时不添加
            return;
        }
        // The placeholder is removed before the new path is added so that it ends up last again.
        getImageAdapter().getDataHolder().removeItem("");
        getImageAdapter().getDataHolder().addItem(path);
        // With one or two images the count is at most 2, so the slot comes back. With three images
        // the count is 3, so the list stays full with no slot.
        if (getImageAdapter().getDataCount() <= 2) {
            getImageAdapter().getDataHolder().addItem("");
        }
        LogUtils.debug(className, "addImage ----> " + path);
    }

    public final FeedbackImageAdapter getImageAdapter() {
        // Created on first use so the click listener is attached only once.
        if (imageAdapter == null) {
            imageAdapter = new FeedbackImageAdapter();
            imageAdapter.getClickHelper().setOnItemChildClickListener(new ImageItemClickListener(this));
        }
        return imageAdapter;
    }

    public final void setupImageList() {
        binding.rvContent.setAdapter(getImageAdapter());
        if (AppConfig.imageFeedbackEnabled) {
            // 图片显示
        } else {
            // INVISIBLE hides the label and list but keeps their space in the layout.
            binding.tvImageLabel.setVisibility(View.INVISIBLE);
            binding.rvContent.setVisibility(View.INVISIBLE);
        }

        // The list starts as a single placeholder: no images and one add slot.
        imagePaths = new ArrayList<>();
        imagePaths.add("");
        getImageAdapter().getDataHolder().setItems(imagePaths);
        // The adapter keeps its own copy; imagePaths follows it so picked images are counted.
        imagePaths = getImageAdapter().getDataHolder().getItems();
    }

    // -------------------- public --------------------

    public void onItemChildClick(View view, String path, int position) {
        if (view.getId() == R.id.iv_close) {
            // After removing one of three images the count is 2 and no slot exists, so the check
            // below adds one back. The contains check stops a second slot from appearing.
            getImageAdapter().getDataHolder().removeItem(path);
            if (getImageAdapter().getDataCount() <= 2) {
                if (!getImageAdapter().getDataHolder().getItems().contains("")) {
                    getImageAdapter().getDataHolder().addItem("");
                }
            }
        } else {
            // Tapping a real image does nothing; only the empty-path slot opens the picker.
            if (TextUtils.isEmpty(path)) {
                openGallery();
            }
        }
    }

    public void onUploadResponse(Object obj) {
        // 上传完成，图片上传完成
        if (obj == null) {
            return;
        }
        AppResponseDto muDto = ((AppResponseDto) obj);
        // The response data is cast to String and sent as the image value of the feedback.
        submitFeedback(((String) muDto.data));
    }

    public final void openGallery() {
        AppHelper.requestStoragePermission(this);
    }

    public final void onCommitClick() {
        MyProgressDialog.showWaitingSafely(activity, false);
        // A size of 1 means only the slot, so nothing is uploaded. A list like ["a", ""] has size
        // 2 and goes to the upload.
        if (imagePaths.size() > 1) {
            uploadImages();
        } else {
            submitFeedback(null);
        }
    }

    public final void addImageFromUri(@NonNull Intent data) {
        // API 29 以上
        UriImageUtils.loadAsync(UriImageUtils.resolveFile(activity, data.getData()), new BitmapUtils.LoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                MyProgressDialog.dismissSafely();
                // The same timestamp name is used for saveBitmap and for the image list entry.
                String name = DirUtils.formatTimeName(System.currentTimeMillis());
                BitmapUtils.saveBitmap(bitmap, name);
                addImageByPath(FeedbackActivity.this, name);
            }

            @Override
            public void onLoadFailed() {
                MyProgressDialog.dismissSafely();
            }
        });
    }

    public final void addImageFromData(Intent data) {
        // Runs synchronously on the calling thread, unlike the asynchronous path.
        Bitmap bitmap = BitmapUtils.loadBitmap(UriImageUtils.resolveFileSync(activity, data.getData()));
        String name = DirUtils.formatTimeName(System.currentTimeMillis());
        BitmapUtils.saveBitmap(bitmap, name);
        addImage(name);
    }

    public final void submitFeedback(String imagePath) {
        String content = binding.etContent.getText().toString();
        // imagePath is null when there are no images. The text is read at submit time, not at
        // commit time.
        AppApi.submitFeedback(activity, content, imagePath, feedbackType, new ResponseCallback() {

            @Override
            public void onSuccessResponse(Object o) {
                MyProgressDialog.dismissSafely();
                binding.etContent.setText(null);
                ToastUtils.show(ResUtils.getString(R.string.feedback_commit_success));
                finish();
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
                // On error only the progress dialog closes, so the text and images stay for a
                // retry.
                MyProgressDialog.dismissSafely();
            }
        });
    }

    public final void uploadImages() {
        List<String> realPathList = new ArrayList<>();
        for (String path : imagePaths) {
            if ("".equals(path)) {
                // The loop stops at the placeholder, which is always last, so every image before
                // it is collected. With three images there is no slot and the loop runs to the
                // end.
                break;
            }
            realPathList.add(path);
        }
        AppApi.uploadFile(activity, 2, 1, realPathList, new UploadResponseCallback(this));
    }

    public final void updateCommitState() {
        binding.tvCommit.setEnabled(hasText);
    }

    public static void addImageByPath(FeedbackActivity activity, String initFeedback) {
        activity.addImage(initFeedback);
    }

    @Override
    public void setListeners() {
        binding.viewCustomTitle.setOnBackClickListener(v -> onBackPressed());
        binding.etContent.addTextChangedListener(textWatcher);
        binding.tvCommit.setOnClickListener(v -> onCommitClick());
    }

    @Override
    public void initView() {
        initWindowStyle(true);
        setupImageList();
    }

    @Override
    public void onPreCreate() {

    }

    @Override
    public void onResumeHook() {

    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        // The extra is keyed by the name of Integer's class; without it the type is 1.
        feedbackType = intent.getIntExtra(Integer.class.getName(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled pick, is ignored.
        if (data == null) return;
        if (requestCode == 1003) {
            // 添加到界面
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                addImageFromUri(data);
            } else {
                addImageFromData(data);
            }
        }
    }

    /**
     * These static helpers read or set this activity's fields for code that holds only the
     * instance. All three binding getters return the same binding.
     */
    public static BaseActivity getActivity(FeedbackActivity usedActivity) {
        return usedActivity.activity;
    }

    public static ViewBinding getBinding(FeedbackActivity usedActivity) {
        return usedActivity.binding;
    }

    public static TextWatcher getTextWatcher(FeedbackActivity usedActivity) {
        return usedActivity.textWatcher;
    }

    public static ViewBinding getContentBinding(FeedbackActivity usedActivity) {
        return usedActivity.binding;
    }

    public static boolean setHasText(FeedbackActivity usedActivity, boolean text) {
        // Returns the value just stored, so a caller can set and use it in one expression.
        usedActivity.hasText = text;
        return text;
    }

    public static void updateCommitButton(FeedbackActivity usedActivity) {
        usedActivity.updateCommitState();
    }

    public static ViewBinding getCommitBinding(FeedbackActivity usedActivity) {
        return usedActivity.binding;
    }
}
