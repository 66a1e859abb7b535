/*
 * Loads RestResponseAutoConfiguration in a WebApplicationContextRunner under different property
 * values. It checks which beans exist, which controller methods GlobalResponseHandler agrees to
 * wrap, and the shape of the error attributes answer. The nested controllers live in this test's
 * package, so basePackage values can put them inside or outside the wrapped packages. wraps() asks
 * supports() about a method's return type together with the Jackson converter.
 */
package io.gitee.olddays.common.rest.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.servlet.RequestDispatcher;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.WebApplicationContextRunner;
import org.springframework.boot.web.error.ErrorAttributeOptions;
import org.springframework.boot.web.servlet.error.ErrorAttributes;
import org.springframework.core.MethodParameter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.ServletWebRequest;

class RestResponseAutoConfigurationTest {

    /**
     * Each run builds a fresh context from this runner, so property values set in one test do not
     * carry into another.
     */
    private final WebApplicationContextRunner runner = new WebApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(RestResponseAutoConfiguration.class));

    /**
     * The method bodies are never called; only the declaring class's package and the exclusion
     * annotation affect wrapping.
     */
    static class Controller {
        public String plain() {
            return null;
        }

        @CommonRestResponseExclude
        public String excluded() {
            return null;
        }
    }

    @CommonRestResponseExclude
    static class ExcludedController {
        public String plain() {
            return null;
        }
    }

    private static boolean wraps(GlobalResponseHandler handler, Class<?> clazz, String method) throws Exception {
        // Parameter index -1 makes the MethodParameter describe the method's return type, which is
        // what a response body advice's supports() receives.
        return handler.supports(new MethodParameter(clazz.getMethod(method), -1), MappingJackson2HttpMessageConverter.class);
    }

    @Test
    void propertyTurnsTheLibraryOff() {
        // Setting the root property to false is expected to remove all four of the library's
        // beans.
        runner.withPropertyValues("io.gitee.olddays.common.rest.response=false").run(context -> {
            assertTrue(context.getBeansOfType(ExceptionRegister.class).isEmpty());
            assertTrue(context.getBeansOfType(RestExceptionHandler.class).isEmpty());
            assertTrue(context.getBeansOfType(GlobalResponseHandler.class).isEmpty());
            assertTrue(context.getBeansOfType(ApiErrorAttributes.class).isEmpty());
        });
    }

    @Test
    void globalPropertyTurnsOnlyTheWrappingOff() {
        // global=false keeps the exception handler but drops the response wrapping bean.
        runner.withPropertyValues("io.gitee.olddays.common.rest.response.global=false").run(context -> {
            assertEquals(1, context.getBeansOfType(RestExceptionHandler.class).size());
            assertTrue(context.getBeansOfType(GlobalResponseHandler.class).isEmpty());
        });
    }

    @Test
    void onlyControllersUnderTheBasePackageAreWrapped() {
        // With no basePackage set, a controller in this package is not wrapped.
        runner.run(context -> assertFalse(wraps(context.getBean(GlobalResponseHandler.class), Controller.class, "plain")));
        // This value is a string prefix of the controller's package but not a whole package
        // segment. The test expects no wrapping, so matching is by package, not by raw prefix.
        runner.withPropertyValues("io.gitee.olddays.common.rest.response.global.basePackage=io.gitee.olddays.common.rest.resp")
                .run(context -> assertFalse(wraps(context.getBean(GlobalResponseHandler.class), Controller.class, "plain")));
        runner.withPropertyValues("io.gitee.olddays.common.rest.response.global.basePackage=io.gitee.olddays.common.rest.response")
                .run(context -> assertTrue(wraps(context.getBean(GlobalResponseHandler.class), Controller.class, "plain")));
        // An ancestor package matches. Exclusion on the method or on the class still stops
        // wrapping inside a matched package.
        runner.withPropertyValues("io.gitee.olddays.common.rest.response.global.basePackage=io").run(context -> {
            GlobalResponseHandler handler = context.getBean(GlobalResponseHandler.class);
            assertTrue(wraps(handler, Controller.class, "plain"));
            assertFalse(wraps(handler, Controller.class, "excluded"));
            assertFalse(wraps(handler, ExcludedController.class, "plain"));
        });
    }

    @Test
    void errorAnswerOfAnApiExceptionCarriesItsCode() {
        runner.run(context -> {
            MockHttpServletRequest request = new MockHttpServletRequest();
            // The status attribute lets DefaultErrorAttributes fill its defaults. The exception
            // attribute makes getError return the ApiException, so its code and message are used.
            request.setAttribute(RequestDispatcher.ERROR_STATUS_CODE, 500);
            request.setAttribute(RequestDispatcher.ERROR_EXCEPTION, new ApiException(5201, "记录不存在"));
            Map<String, Object> answer = context.getBean(ErrorAttributes.class)
                    .getErrorAttributes(new ServletWebRequest(request), ErrorAttributeOptions.defaults());
            assertEquals(5201, answer.get("code"));
            assertEquals("记录不存在", answer.get("msg"));
            // A size of 2 confirms that Boot's default attributes, such as status and error, are
            // left out of the answer.
            assertEquals(2, answer.size());
        });
    }
}
