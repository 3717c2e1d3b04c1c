/*
 * Retry body that FmBluetoothService posts 10 seconds after a connection attempt. If the service
 * is still CONNECTING or ATTEMPTING_CONNECTION_AFTER_ERROR, it calls connect again with the stored
 * address. Once the state has moved on, the task does nothing.
 */
package obvotor.thorley.com.fmbluetooth.services;

class ConnectRetryTask implements Runnable {

    ConnectRetryTask(FmBluetoothService service, String device) {
        this.service = service;
        this.address = device;
    }

    final FmBluetoothService service;
    final String address;

    @Override
    public void run() {
        if (service.connectionState == FmBluetoothService.ConnectionState.CONNECTING // still connecting
                || service.connectionState == FmBluetoothService.ConnectionState.ATTEMPTING_CONNECTION_AFTER_ERROR) { // still trying to restore connection
            service.connect(address); //Attempt to connect again
        }
    }
}
