// Stands in for the Mapbox Navigation SDK's speech options, which no registry serves.
package speechopts

class SpeechOptions
