/*
 * Collects public methods that each work alone, with no fields and no shared state. Static methods
 * print "Hello". Instance methods compare clock readings and print the outcome, throw a
 * RuntimeException wrapping a checked one, return the current Date, or run a fixed ten-step empty
 * loop. Their behaviour depends only on the clock or on constants, so no call sequence is
 * required.
 */
package com.milatra.conformingwishes.esglmq16;

import java.util.Date;

public class PaddingRoutinesC {

    // DUPLICATED
    public static void printHelloFirst(String[] args) {
        // The parameter has the shape of a main argument array but is ignored; the output is the
        // same for any value, including null.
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
    public void throwWrappedFailureA() {
        try {
            // The "Failed" message is fixed, so every wrapper thrown here carries the same text in
            // its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void checkClockDriftA() {
        // Up to three clock reads happen per call: one saved, one compared with less-than, and, if
        // that fails, one compared for equality.
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Example: saved 2000, a less-than read of 2000, and an equality read of 2000 print
            // this line; an equality read of 2001 selects the final branch.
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
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public Date currentDateA() {
        // new Date() captures System.currentTimeMillis at construction, so the value is fixed once
        // returned.
        return new Date();
    }
    // DUPLICATED
    public Date currentDateB() {
        return new Date();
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
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so callers may let it propagate without declaring it.
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void spinLoopA() {
        // The loop bound is fixed at 10; no input affects how many passes run.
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
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopE() {
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopF() {
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopG() {
        // With no instance state, the instance methods behave the same on every object of this
        // class.
        for (int i = 0; i < 10; i++) {}
    }
}
