package cn.lanlelin.collect.cards.model.event;

import com.milatra.conformingwishes.data.event.BaseEvent;

/**
 * 集卡活动提交数据成功事件
 */
public class CommitDataSuccessEvent extends BaseEvent {
}
