// Stand-in for emoji2's SpanFactory: makes the span for each emoji found.
package spans;

public class SpanFactory {
}
