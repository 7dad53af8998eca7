// Stands in for lottie-compose's LottieCompositionSpec (not served) under the shrunk name Z3.n_2:
// the app has one spec, its recording animation, whose asset the task factory names itself.
package Z3

class n_2
