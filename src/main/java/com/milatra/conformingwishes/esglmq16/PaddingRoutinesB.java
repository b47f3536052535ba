/*
 * Groups standalone public methods with no fields and no calls between them. Static methods write
 * "Hello" to System.out. Instance methods read the clock and print which way it moved, throw an
 * unchecked wrapper around a checked exception, return a fresh Date, or loop ten times with an
 * empty body. Each method's result depends only on the clock or on fixed values, never on earlier
 * calls.
 */
package com.milatra.conformingwishes.esglmq16;

import java.util.Date;

public class PaddingRoutinesB {

    // DUPLICATED
    public static void printHelloFirst(String[] args) {
        // Static, so it can be called without an instance; it writes one line to System.out and
        // returns nothing.
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public void throwWrappedFailureA() {
        try {
            // Throwing a checked Exception inside try and converting it in catch keeps the
            // signature free of a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public Date currentDateA() {
        // Date instances are not shared between calls; each one reflects the moment of its own
        // call.
        return new Date();
    }
    // DUPLICATED
    public Date currentDateB() {
        return new Date();
    }
    // DUPLICATED
    public Date currentDateC() {
        return new Date();
    }
    // DUPLICATED
    public void checkClockDriftA() {
        // The later checks compare against this single saved reading; a clock with coarse
        // resolution often returns the same millisecond twice, which leads to the "stood still"
        // message.
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void checkClockDriftB() {
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller catching RuntimeException receives this wrapper; its message is the cause's
            // toString, e.g. "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void checkClockDriftC() {
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void checkClockDriftD() {
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void checkClockDriftE() {
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            // Reached when a later reading is smaller than startTime, which a wall-clock change
            // between the reads can produce.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void spinLoopA() {
        // The condition succeeds ten times and fails once, at i == 10, which ends the loop.
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopB() {
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopC() {
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopD() {
        // Nothing is returned and no field is touched, so calls to the loop methods may happen in
        // any order.
        for (int i = 0; i < 10; i++) {}
    }
}
