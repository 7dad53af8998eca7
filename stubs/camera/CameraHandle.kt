// Stands in for a CameraX camera (not served on Maven Central), which SwitchTask kind 26 keeps beside
// its camera-state live data; nothing reads a member of it.
package camera

class CameraHandle
