/*
 * Empty event type whose arrival alone is the signal, with no data.
 */
package com.valdavel.framework.common.rx.event;

public class NewOrderEvent {
}
