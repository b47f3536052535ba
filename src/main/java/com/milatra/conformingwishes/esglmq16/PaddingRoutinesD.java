/*
 * Defines unrelated public methods with no fields, so calls never affect one another. Static
 * methods print "Hello". Instance methods print a message chosen by comparing clock readings,
 * always throw a RuntimeException around a checked Exception, return a new Date for the current
 * moment, or spin through ten empty loop passes. Results depend only on the clock or on literals.
 */
package com.milatra.conformingwishes.esglmq16;

import java.util.Date;

public class PaddingRoutinesD {

    // DUPLICATED
    public static void printHelloFirst(String[] args) {
        // Each call writes one line to standard output: "Hello" followed by the line separator.
        System.out.println("Hello");
    }
    // DUPLICATED
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    // DUPLICATED
    public void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception is always the one thrown just above, so the catch always runs
            // and the method never returns normally.
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void checkClockDriftA() {
        // currentTimeMillis gives wall-clock milliseconds since the epoch, so it can move
        // backwards if the system time changes, which the first branch reports.
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Two reads in the same millisecond lead here, e.g. startTime 5000 followed by another
            // read of 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public Date currentDateA() {
        // Two calls within the same millisecond give equal but distinct Date objects.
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
    public Date currentDateD() {
        return new Date();
    }
    // DUPLICATED
    public Date currentDateE() {
        return new Date();
    }
    // DUPLICATED
    public Date currentDateF() {
        return new Date();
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
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's stack trace starts in this method and lists the original Exception
            // under "Caused by".
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void spinLoopA() {
        // Ten passes with an empty body; the loop produces no value.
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
        // Nothing is stored or returned; the counter exists only inside the loop.
        for (int i = 0; i < 10; i++) {}
    }
}
