package scheduler;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

/**
 * Hooks that may replace the Scheduler instances in use.
 */
public final class SchedulerHooks {
    /**
     * Read once into a local in initScheduler, so a concurrent change cannot take effect between
     * the null check and the call.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    private static volatile Function<Scheduler, Scheduler> schedulerHandler;

    /**
     * Utility method to safely apply a function.
     * @param <T> the input value type
     * @param <R> the output value type
     * @param f the function to apply
     * @param t the input value
     * @return the output value
     */
    static <T, R> R applyUnchecked(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Applies the init hook to the Callable and returns the Scheduler it produces.
     * @param handler the init hook
     * @param def the Callable providing the default Scheduler
     * @return the Scheduler instance to use, never null
     */
    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> def) {
        // A hook that returns null fails here with a NullPointerException rather than handing null
        // to the caller.
        Scheduler s = applyUnchecked(handler, def);
        if (s == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return s;
    }

    /**
     * Calls the Callable and returns the Scheduler it produces.
     * @param def the Callable providing the default Scheduler
     * @return the Scheduler instance, never null
     */
    static Scheduler callInitScheduler(Callable<Scheduler> def) {
        try {
            Scheduler s = def.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return s;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * Called with a default Callable that generates a Scheduler instance.
     * @param defaultScheduler the Callable providing the default Scheduler
     * @return the Scheduler instance to use
     */
    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // With no init hook installed, the Callable is called directly; otherwise only the hook
        // decides whether and when it is called.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(defaultScheduler);
        }
        return applyInitHandler(f, defaultScheduler);
    }

    /**
     * Called with an instance of a default Scheduler.
     * @param defaultScheduler the default Scheduler instance
     * @return the Scheduler instance to use
     */
    public static Scheduler onScheduler(Scheduler defaultScheduler) {
        if (defaultScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Copied to a local so the null check and the apply use the same handler even if the field
        // changes in between.
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return defaultScheduler;
        }
        return applyUnchecked(f, defaultScheduler);
    }
}
