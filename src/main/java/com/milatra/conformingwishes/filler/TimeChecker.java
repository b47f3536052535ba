/*
 * Takes system clock readings and prints whether a later reading was earlier than, equal to or
 * later than the first. It also creates Date objects for the present moment, turns a thrown
 * checked Exception into a RuntimeException, and runs ten-pass empty loops. Without fields, the
 * methods share nothing and impose no order of calls; each result depends only on the clock at
 * call time.
 */
package com.milatra.conformingwishes.filler;

import java.util.Date;

/**
 * Simple utility that prints a message depending on time samples.
 */
public class TimeChecker {

    /**
     * The first reading is kept in before. The less-than test takes a second reading, and if that
     * fails, the equality test takes a third, so the result compares two separate later reads
     * against before.
     */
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

    public void checkClockJitter() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * With readings 3000, 2999 and any third value, the first test passes and Time travelling, woo
     * hoo! prints without the third read being taken, since else-if stops evaluation.
     */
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

    public void checkClockAdvance() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date built at call time; nothing is cached between calls.
     */
    public Date makeDateNow() {
        return new Date();
    }

    public Date createTimestamp() {
        return new Date();
    }

    public Date newDateValue() {
        return new Date();
    }

    public Date newDateSnapshot() {
        return new Date();
    }

    public Date newDateStamp() {
        return new Date();
    }

    /**
     * The catch block always runs because the try block unconditionally throws. The method then
     * ends by throwing a RuntimeException whose cause is the Failed Exception.
     */
    public void throwSimpleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void wrapAndRethrow() {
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

    /**
     * index runs from 0 to 9 in an empty loop, ten passes, with no result.
     */
    public void idleLoopOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void idleLoopEight() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Same ten empty passes as the other loop methods here; it returns nothing.
     */
    public void idleLoopSeven() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
