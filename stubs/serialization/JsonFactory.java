// Stand-in for kotlinx.serialization's Json builder used by the sheet controller.
package serialization;

public final class JsonFactory {}
