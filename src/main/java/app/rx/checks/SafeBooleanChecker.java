/*
 * Runs a boolean check that may throw, using a static override supplier when one is set and
 * otherwise the caller's default, and rethrows any failure unchecked.
 */
package app.rx.checks;

import androidx.annotation.Nullable;

import java.util.Objects;

import function.ThrowingBooleanSupplier;

import io.reactivex.exceptions.Exceptions;

/**
 * 安全布尔值工具类
 *
 * <p>用于安全地执行可能抛出异常的布尔值检查</p>
 */
public final class SafeBooleanChecker {

    /**
     * Read once per call into a local, so the null test and the call use the same reference even
     * if another thread changes the field.
     */
    @Nullable
    private static volatile ThrowingBooleanSupplier checker;

    /**
     * 带默认值的安全检查
     *
     * <p>尝试执行检查器，如果检查器为空，则使用默认检查器</p>
     *
     * @param defaultChecker 默认检查器，当自定义检查器为空时使用
     * @return 检查结果
     * @throws NullPointerException 当defaultChecker为null时抛出
     * @throws RuntimeException 当转换检查异常时抛出
     */
    public static boolean checkWithDefault(ThrowingBooleanSupplier defaultChecker) {
        // 参数校验
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");

        // 获取当前检查器
        ThrowingBooleanSupplier localChecker = checker;

        // Exceptions.propagate rethrows runtime exceptions as they are and wraps checked ones.
        try {
            // 如果没有设置自定义检查器，使用默认检查器
            if (localChecker == null) {
                return defaultChecker.getAsBoolean();
            }
            // 执行自定义检查器
            return localChecker.getAsBoolean();
        } catch (Exception e) {
            // 将受检异常转换为运行时异常进行抛出
            throw Exceptions.propagate(e);
        }
    }
}
