package app.registry;

import java.util.concurrent.Executor;

/**
 * Maps an event class to listener callbacks; the second method also takes an Executor.
 */
public interface EventRegistry {
    /**
     * 注册事件
     * @param eventType 事件类型
     * @param listenerCallback 监听器回调
     */
    void register(Class<?> eventType, EventListener listenerCallback);
    /**
     * 注册事件
     * @param eventType 事件类型
     * @param executor 执行器
     * @param listenerCallback 监听器回调
     */
    void registerWithExecutor(Class<?> eventType, Executor executor,EventListener listenerCallback);
}
