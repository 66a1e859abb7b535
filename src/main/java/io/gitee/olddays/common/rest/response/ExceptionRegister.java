/*
 * Registry that maps an exception class to a function turning a caught exception into an ApiError.
 */
package io.gitee.olddays.common.rest.response;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class ExceptionRegister {

    private final Map<Class<? extends Exception>, Function<Exception,ApiError>> functions = new HashMap<>();

    /**
     * Registering the same class again replaces the earlier function.
     */
    public void register(Class<? extends Exception> clazz,Function<Exception,ApiError> function){
        functions.put(clazz,function);
    }

    /**
     * The lookup is by exact class, so a subclass of a registered type returns null.
     */
    public Function<Exception,ApiError> fetch(Class<? extends Exception> clazz){
        return functions.get(clazz);
    }
}
