/*
 * Declares an empty final class with no state or behaviour.
 */
package handle;

public final class ConfigBuilder {
}
