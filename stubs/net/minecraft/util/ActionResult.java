// Stand-in for Minecraft 1.16.5 (host): an interaction result with its value.
package net.minecraft.util;

public class ActionResult<T> {
    private final T result;
    /**
     * The type is dropped here, so unlike Minecraft the result kind cannot be read back.
     */
    public ActionResult(ActionResultType type, T result) { this.result = result; }
    public T func_188398_b() { return result; }
    public static <T> ActionResult<T> func_226248_a_(T t) { return new ActionResult<>(ActionResultType.SUCCESS, t); }
    public static <T> ActionResult<T> func_226249_b_(T t) { return new ActionResult<>(ActionResultType.CONSUME, t); }
    public static <T> ActionResult<T> func_226250_c_(T t) { return new ActionResult<>(ActionResultType.PASS, t); }
    public static <T> ActionResult<T> func_226251_d_(T t) { return new ActionResult<>(ActionResultType.FAIL, t); }
    public static <T> ActionResult<T> func_233538_a_(T t, boolean isClient) { return new ActionResult<>(isClient ? ActionResultType.SUCCESS : ActionResultType.CONSUME, t); }
}
