package com.milatra.conformingwishes.data.event;

/**
 * 登录成功通知
 */
public class SignInEvent extends BaseEvent {
}
