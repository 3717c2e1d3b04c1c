/*
 * Decodes a device settings reply of at least 20 bytes into typed fields, reading each field from
 * a fixed byte position and scaling some of them to tenths. The no-argument constructor leaves
 * every field at its Java default. The getters expose most of the fields, and equals compares only
 * part of them.
 */
package app.protocol;

public class DeviceSettings2 extends RawBytes
{
    private RawBytes.Units units;
    private float capacity;
    private float flowRate;
    private float temperature;
    private int sensorId;
    private float threshold;
    private int mode;
    private boolean enabled;
    private byte status;
    private int interval;
    private short offset;

    public DeviceSettings2(byte[] bytes)
    {
        super(bytes);

        // A null or shorter array leaves every field at its default: units null, numbers 0,
        // enabled false.
        if (data != null && data.length >= 20)
        {
            // Only the value 0x02 selects imperial; any other byte gives metric.
            units = (data[1] == 0x02 ? Units.IMPERIAL : Units.METRIC);
            // Masking reads byte 2 as 0..255, so 0x7B gives 123 and then 12.3 after dividing by
            // ten.
            capacity = (data[2] & 0xFF)/10.0f;
            flowRate = ByteUtils.unsigned16(data[3], data[4])/10.0f;
            temperature = ByteUtils.unsigned16(data[5], data[6])/10.0f;
            sensorId = ByteUtils.unsigned16(data[7], data[8]);
            threshold = ByteUtils.unsigned16(data[9], data[10])/10.0f;
            // Masking keeps the mode in 0..255 rather than a negative byte value.
            mode = data[11] & 0xFF;
            // Any nonzero byte counts as enabled.
            enabled = data[12] != 0x00;
            status = data[13];
            interval = ByteUtils.unsigned16(data[14], data[15]);
            byte b16 = data[16];
            byte b17 = data[17];

            if (data.length > 18)
            {
                byte b18 = data[18];
                byte b19 = data[19];

                // Bytes 18 and 19 form a signed big-endian short, so 0xFF 0x38 gives -200.
                offset = (short) (((b18 & 0xFF) << 8) | (b19 & 0xFF));
            }
            else
            {
                // Some default value...
                offset = -5000;
            }
        }
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        // The classes must match exactly, so an instance of a subclass never equals a
        // DeviceSettings2.
        if (o != null && o.getClass() == DeviceSettings2.class)
        {
            DeviceSettings2 s = (DeviceSettings2)o;

            // Status, interval and offset are not compared, so two replies that differ only in
            // those fields are equal.
            if (s.getUnits() == units &&
                s.capacity == capacity &&
                s.flowRate == flowRate &&
                s.temperature == temperature &&
                s.getSensorId() == sensorId &&
                s.threshold == threshold &&
                s.mode == mode &&
                s.enabled == enabled)
            {
                result = true;
            }
        }

        return result;
    }

    public DeviceSettings2()
    {
        // An empty array skips all parsing in the other constructor's logic.
        super(new byte[0]);
    }

    public short getOffset()
    {
        return offset;
    }

    public int getMode()
    {
        return mode;
    }

    public int getSensorId()
    {
        return sensorId;
    }

    public float getCapacity()
    {
        return capacity;
    }

    public RawBytes.Units getUnits()
    {
        return units;
    }

    public byte getStatus()
    {
        return status;
    }
    public float getFlowRate()
    {
        return flowRate;
    }

    public int getInterval()
    {
        return interval;
    }
}
