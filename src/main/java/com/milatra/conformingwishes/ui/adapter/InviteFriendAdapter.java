/*
 * Lists invited friends with avatar, nickname and invite time. Views are looked up by id rather
 * than through a binding class, and the row layout is passed in by the adapter.
 */
package com.milatra.conformingwishes.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.model.InviterFriendVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import app.core.ImageLoader;

public class InviteFriendAdapter extends BaseRecyclerAdapter<InviterFriendVo> {

    @Override
    public BaseRecyclerViewHolder<InviterFriendVo> createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout id is passed through to the holder, which inflates it via the base
        // constructor.
        return new InviteFriendViewHolder(parent, R.layout.item_invite_friend_list);
    }

    @Override
    public void onBindItem(BaseRecyclerViewHolder<InviterFriendVo> viewHolder, InviterFriendVo data, int position) {

    }

    public static class InviteFriendViewHolder extends BaseRecyclerViewHolder<InviterFriendVo> {

        public ImageView avatarView;
        public TextView nicknameView;
        public TextView timeView;

        public InviteFriendViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onFindViews() {
            // Casts assume the ids in item_invite_friend_list are an ImageView and two TextViews;
            // a different view type would throw here.
            avatarView = (ImageView) findViewById(R.id.iv_head);
            nicknameView = (TextView) findViewById(R.id.tv_name);
            timeView = (TextView) findViewById(R.id.tv_time);
        }
        @Override
        public void onBindData(InviterFriendVo data, int position) {
            // Loads the avatar from its URL using the row's context, showing a placeholder while
            // it loads.
            ImageLoader.loadImageWithPlaceholder(itemView.getContext(), data.getInvitedHeadAvatar(), avatarView);
            nicknameView.setText(data.getInvitedNickname());
            timeView.setText(data.getInviteTime());
        }
    }
}
