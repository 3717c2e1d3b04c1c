/*
 * Runnable that TransitionToggle posts to make its image clickable again after the tap delay.
 */
package obvotor.thorley.androidroo.views.controls;

class ReenableClickTask implements Runnable {
	
	final TransitionToggle owner; 
	
	@Override
	public void run() {
		
		owner.imageView.setClickable(true);
	}

	ReenableClickTask(TransitionToggle owner) {
		
		this.owner = owner;
	}

}
