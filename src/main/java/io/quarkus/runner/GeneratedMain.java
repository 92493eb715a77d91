package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;

public class GeneratedMain {
    public static void main(String... args) {
        // Ctrl-C and SIGTERM stop the service through the same exit as Quarkus.asyncExit, with exit code 0.
        Signal.handle(new Signal("INT"), signal -> Quarkus.asyncExit(0));
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        // The handlers are installed before run, so a signal that arrives during startup also
        // exits.
        Quarkus.run(args);
    }
}
