/*
 * Reschedules one delivery context through the owner's scheduler with the attempt number raised by
 * one. For example, attempt 2 is scheduled as attempt 3, with the flag always false.
 */
package app.sync;

import guard.GuardedSection;

import transport.DeliveryContext;

public final class AttemptRetryTask implements GuardedSection {
   public final AdEventDispatcher owner;
   public final DeliveryContext event;
   public final int attempt;

   public AttemptRetryTask(AdEventDispatcher owner, DeliveryContext event, int attempt) {
      this.owner = owner;
      this.event = event;
      this.attempt = attempt;
   }

   @Override
   public final Object execute() {
      this.owner.scheduler.schedule(this.event, this.attempt + 1, false);
      return null;
   }
}
