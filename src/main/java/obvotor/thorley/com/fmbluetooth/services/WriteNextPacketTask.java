/*
 * Resend timer body: rewrites the service's queue head unless acknowledgeWrite cancelled it first.
 */
package obvotor.thorley.com.fmbluetooth.services;

class WriteNextPacketTask implements Runnable {
    final FmBluetoothService service;

    WriteNextPacketTask(FmBluetoothService service) {
        this.service = service;
    }

    @Override
    public void run(){
        service.writeNextQueued();
    }
}
