// Stand-in for Firebase's Subscriber (events), named by ServiceHelper's messaging kind (11).
package events;

public interface EventSubscriber {
}
