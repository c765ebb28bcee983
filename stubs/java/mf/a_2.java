// Stand-in for PerfMark (io.perfmark), named by NavHostHolder's library branch (kind 14): the tracing implementation, which records nothing.
package mf;

public class a_2 {
}
