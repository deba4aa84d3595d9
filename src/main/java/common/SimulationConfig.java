/*
 * Pair of two values of independent types, fixed at construction and read through getFirst and
 * getSecond.
 */
package common;

/**
 * 一对配置值
 *
 * @param <F> 第一个值的类型
 * @param <S> 第二个值的类型
 */
public class SimulationConfig<F, S> {

    private final F first;
    private final S second;

    public SimulationConfig(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
