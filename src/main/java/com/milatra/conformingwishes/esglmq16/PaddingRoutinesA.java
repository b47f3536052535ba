/*
 * Holds independent public methods that share no state. The static ones print "Hello" to standard
 * output. The others compare clock readings and print a message, throw a wrapped exception, return
 * the current time as a Date, or run an empty ten-step loop. No method calls another, so none
 * depends on call order.
 */
package com.milatra.conformingwishes.esglmq16;

import java.util.Date;

public class PaddingRoutinesA {

    // DUPLICATED
    public static void printHelloFirst(String[] args) {
        // The args array is never read, so null or empty input changes nothing; println adds the
        // platform line separator after "Hello".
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
    public void checkClockDriftA() {
        // startTime is read once; each later comparison calls currentTimeMillis again, so the two
        // tests below can see different readings.
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Example: startTime 1000 and a second reading of 1000 print this line, while a second
            // reading of 1001 falls through to the last branch.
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
    public void throwWrappedFailureA() {
        try {
            // The checked exception is caught at once, so the method declares no throws clause yet
            // always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause, so getCause().getMessage()
            // returns "Failed" to a caller that catches it.
            throw new RuntimeException(e);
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
    public Date currentDateA() {
        // Each call builds a new mutable Date set to the current time, so changing one returned
        // instance leaves later results untouched.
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
    public void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // DUPLICATED
    public void checkClockDriftD() {
        long startTime = System.currentTimeMillis();
        // check if time goes backwards
        if (System.currentTimeMillis() < startTime)  {
            // Printed only if a reading taken after startTime is smaller, as when the system clock
            // is set back between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // DUPLICATED
    public void spinLoopA() {
        // Runs ten empty passes, i from 0 to 9, with no result or side effect visible to callers.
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
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopH() {
        for (int i = 0; i < 10; i++) {}
    }
    // DUPLICATED
    public void spinLoopI() {
        // The counter is local to the loop, so nothing remains after the method returns.
        for (int i = 0; i < 10; i++) {}
    }
}
