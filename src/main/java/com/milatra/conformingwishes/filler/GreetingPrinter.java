/*
 * Offers empty while-loop counters, clock comparisons that print one of three messages, factories
 * for Date objects set to now, methods that end by throwing a RuntimeException around a checked
 * Exception, and static methods that print Hello. The class holds no state. Its methods never call
 * one another, so they can be invoked in any order and each call is independent.
 */
package com.milatra.conformingwishes.filler;

import java.util.Date;

public class GreetingPrinter {

    /**
     * index starts at 0 and is incremented while below 10, so the loop stops after ten increments
     * with index equal to 10.
     */
    public void idleLoopTwo() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopEight() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopSix() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopOne() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopSeven() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    public void idleLoopThree() {
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    /**
     * Reads the clock into now. A second reading decides the less-than case, and a third decides
     * equality, so one call makes up to three clock reads and prints exactly one line.
     */
    public void checkClockSkew() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date reflecting the current time in milliseconds since the epoch.
     */
    public Date makeDateNow() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public void checkClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateValue() {
        return new Date();
    }

    /**
     * Throwing and catching the checked Exception inside the method lets the signature omit a
     * throws clause; the caller receives a RuntimeException wrapping it.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void checkClockRewind() {
        long beforeSleep = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeSleep) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeSleep) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: prints Hello followed by a line separator, and the args array is not
     * read.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other greeting methods in this class.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
}
