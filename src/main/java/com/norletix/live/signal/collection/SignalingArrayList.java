/*
 * Declares an empty class; instances carry no state and only Object's behavior.
 */
package com.norletix.live.signal.collection;

public class SignalingArrayList {
}
