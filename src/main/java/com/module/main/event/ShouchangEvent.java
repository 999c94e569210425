package com.module.main.event;

/**
 * Declares a class with no state, so every instance is identical to every other.
 */
public class ShouchangEvent {
}
