package com.milatra.conformingwishes.data.event;

/*
 *   任务刷新信息
 */
public class TaskRefreshEvent extends BaseEvent {
}
