package cn.lanlelin.collect.cards.model.event;

import com.milatra.conformingwishes.data.event.BaseEvent;

/**
 * 集卡活动有未提交数据的事件
 */
public class UnSubmitDataEvent extends BaseEvent {
}
