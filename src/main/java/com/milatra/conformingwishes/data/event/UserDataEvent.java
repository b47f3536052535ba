/*
 * Marker event with no fields of its own; subscribers tell it apart by its class.
 */
package com.milatra.conformingwishes.data.event;

public class UserDataEvent extends BaseEvent {
}
