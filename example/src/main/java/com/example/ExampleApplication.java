/*
 * Runs a Spring Boot application whose controller endpoints exercise the response library.
 * Successful answers are wrapped, and the endpoints also cover validation failures, ApiAssert
 * failures, thrown exceptions, an exception mapping and date and time binding. The controller's
 * constructor registers an IOException mapping on the injected ExceptionRegister before any
 * request is served. addFormatters puts the two string converters into MVC binding, and when()
 * depends on them for its LocalDate and LocalTime parameters.
 */
package com.example;

import io.gitee.olddays.common.rest.response.ApiAssert;
import io.gitee.olddays.common.rest.response.BaseApiError;
import io.gitee.olddays.common.rest.response.CommonRestResponseExclude;
import io.gitee.olddays.common.rest.response.ExceptionRegister;
import io.gitee.olddays.common.rest.response.converter.StringToLocalDateConverter;
import io.gitee.olddays.common.rest.response.converter.StringToLocalTimeConverter;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.format.FormatterRegistry;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * A user's application: the library comes in by auto-configuration; the converters are handed in here.
 */
@SpringBootApplication
public class ExampleApplication implements WebMvcConfigurer {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Override
    public void addFormatters(FormatterRegistry registry) {
        // Without these registrations, the day parameter of when() is not bound by this converter.
        // ExampleApplicationTest sends a date-time string for it, and this converter reads only
        // its first ten characters.
        registry.addConverter(new StringToLocalDateConverter());
        registry.addConverter(new StringToLocalTimeConverter());
    }

    public static class Person {
        /**
         * The test expects this message as msg with code 5001, both when Person is bound from the
         * query string and when it comes from a JSON body.
         */
        @NotBlank(message = "name must not be blank")
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @RestController
    @Validated
    public static class ExampleController {

        /**
         * Registering in the constructor puts the mapping in place once the controller bean
         * exists. The IOException from file() then answers BaseApiError.IO_ERROR, which the test
         * expects as code 5004.
         */
        public ExampleController(ExceptionRegister exceptionRegister) {
            exceptionRegister.register(IOException.class, e -> BaseApiError.IO_ERROR);
        }

        @GetMapping("/person")
        public Person person(@Valid Person person) {
            return person;
        }

        @PostMapping("/person")
        public Person create(@Valid @RequestBody Person person) {
            return person;
        }

        @GetMapping("/hello")
        public String hello(@RequestParam String name) {
            // The test expects the quotes to arrive escaped inside the data field, so a returned
            // String is serialized as a JSON string rather than written raw.
            return "say \"hi\" to " + name;
        }

        @GetMapping("/raw")
        @CommonRestResponseExclude
        public String raw() {
            return "raw text";
        }

        @GetMapping("/adult")
        public int adult(@RequestParam int age) {
            // The first age is checked against the bound 18, and the trailing age fills %s. For
            // age=15, 15 >= 18 fails and the answer is code 5000 with "age 15 is under 18". A
            // passing age is returned unchanged.
            return ApiAssert.ge("age %s is under 18", age, 18, age);
        }

        @GetMapping("/record/{id}")
        public int record(@PathVariable int id) {
            // Only id 1 passes. The test expects /record/2 to answer 5201 with that error's
            // message.
            return ApiAssert.eq(BaseApiError.RECORD_NOT_EXIST, id, 1);
        }

        @GetMapping("/page")
        public int page(@RequestParam @Min(value = 1, message = "size must be at least 1") int size) {
            return size;
        }

        @GetMapping("/percent")
        public int percent(@RequestParam int value) {
            // The test expects this exception as code 5001 carrying its own message, the same
            // answer that validation failures get.
            if (value > 100) {
                throw new IllegalArgumentException("value must be at most 100");
            }
            return value;
        }

        @GetMapping("/boom")
        public String boom() {
            // No mapping is registered for IllegalStateException, so the test expects the default
            // code 5000 with this message.
            throw new IllegalStateException("not ready");
        }

        @GetMapping("/file")
        public String file() throws IOException {
            throw new IOException("disk full");
        }

        @GetMapping("/when")
        public String when(@RequestParam LocalDate day, @RequestParam LocalTime time) {
            // DayOfWeek prints its upper-case enum name and LocalTime prints "10:15" for ten
            // fifteen, which gives "THURSDAY 10:15" in the test.
            return day.getDayOfWeek() + " " + time;
        }
    }
}
