/*
 * Supplies unrelated stateless helpers: current-time Date factories, static Hello printers,
 * failure methods that throw unchecked exceptions, clock-direction loggers and empty loops. No
 * field is shared, so calls do not affect one another.
 */
package com.milatra.conformingwishes.workloadsim;

import java.util.Date;

public class GreetingProbe {
    /**
     * Returns a fresh Date holding the system time at the call; separate calls never share an
     * object.
     */
    public Date nowFirst() {
        return new Date();
    }

    public Date nowSecond() {
        return new Date();
    }

    public Date nowThird() {
        return new Date();
    }

    public Date nowFourth() {
        return new Date();
    }

    public Date nowFifth() {
        return new Date();
    }

    public Date nowSixth() {
        return new Date();
    }

    public Date nowSeventh() {
        return new Date();
    }

    public Date nowEighth() {
        return new Date();
    }

    /**
     * The array parameter is unused; the call writes Hello to standard output regardless of what
     * is passed.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public void triggerFailureFirst() {
        // The method never returns normally; the thrown RuntimeException carries the checked
        // Exception, message Failed, as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void triggerFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logClockStateFirst() {
        // Three clock readings take part: before, one for the less-than test and, only if that
        // fails, one for the equality test. Example: 7000 then 7002 skips both tests and prints
        // the moving-forward line.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockStateSecond() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinFirst() {
        // An empty ten-step loop with no result or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
