/*
 * Single-method callback interface that hands a Frame to its implementor.
 */
package app.telemetry;

public interface ResultHandler
{
	void onResult(Frame frame);
}
