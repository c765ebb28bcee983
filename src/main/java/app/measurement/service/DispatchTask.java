/*
 * Runnable that carries a consent or screen change to its owning service; kind is fixed by the
 * constructor used. Kind 0 applies the first ConsentState, dispatches it with the stored delay and
 * enabled flag, passing false in between, then completes it against the second state. Kind 1
 * forwards both ScreenInfo values, delay and enabled to onScreenChange, with null as the last
 * argument.
 */
package app.measurement.service;

public final class DispatchTask implements Runnable {
	public final int kind;
	public final Object first, second;
	public final boolean enabled;
	public final long delay;
	public final ComponentBase owner;

	public DispatchTask(ConsentService service, ConsentState current, long delay, boolean enabled, ConsentState next) {
		this.kind = 0;
		this.first = current;
		this.delay = delay;
		this.enabled = enabled;
		this.second = next;
		this.owner = service;
	}
	public DispatchTask(ScreenService service, ScreenInfo previous, ScreenInfo next, long delay, boolean enabled) {
		this.kind = 1;
		this.first = previous;
		this.second = next;
		this.delay = delay;
		this.enabled = enabled;
		this.owner = service;
	}

	@Override
	public final void run() {
		switch(this.kind) {
			case 0: {
				ConsentService service = (ConsentService)this.owner;
				ConsentState state = (ConsentState)this.first;
				service.applyState(state);
				boolean enabled = this.enabled;
				ConsentService.dispatchState(((ConsentService)this.owner), ((ConsentState)this.first), this.delay, false, enabled);
				ConsentService.completeState(service, state, ((ConsentState)this.second));
				return;
			}
			default: {
				((ScreenService)this.owner).onScreenChange(((ScreenInfo)this.first), ((ScreenInfo)this.second), this.delay, this.enabled, null);
				return;
			}
		}
	}
}
